/*
 * Beneficiary relationship values, with PRIMARY first; getAll returns a new mutable list in
 * declaration order.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum Relationship {
    PRIMARY,
    SPOUSE,
    CHILD;

    public static List<Relationship> getAll(){
        List<Relationship> all = new ArrayList<>();
        Collections.addAll(all, Relationship.values());
        return all;
    }
}
