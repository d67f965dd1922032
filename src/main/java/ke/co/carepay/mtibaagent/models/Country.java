package ke.co.carepay.mtibaagent.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored by Realm. The id is the primary key, so fetching the countries again replaces the rows.
 */
public class Country extends RealmObject {

    @PrimaryKey
    private Long id;
    private String name;

    @Override
    public String toString() {
        return name;
    }
}
