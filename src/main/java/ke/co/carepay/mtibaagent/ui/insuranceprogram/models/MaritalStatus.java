/*
 * The four marital status values; getAll returns a new mutable ArrayList of them in declaration
 * order, so callers may modify it freely.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum MaritalStatus {
    SINGLE,
    MARRIED,
    DIVORCED,
    WIDOWED;

    public static List<MaritalStatus> getAll(){
        List<MaritalStatus> all = new ArrayList<>();
        Collections.addAll(all, MaritalStatus.values());
        return all;
    }
}
