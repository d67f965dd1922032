/*
 * The two gender values; getAll returns a new mutable ArrayList of both constants in declaration
 * order.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum Gender {
    MALE,
    FEMALE;

    public static List<Gender> getAll(){
        List<Gender> all = new ArrayList<>();
        Collections.addAll(all, Gender.values());
        return all;
    }
}
