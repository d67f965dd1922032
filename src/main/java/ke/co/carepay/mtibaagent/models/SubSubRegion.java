/*
 * A Realm-persisted record keyed by a Long id, holding a display name and a link to its parent
 * SubRegion. toString returns the name alone, which stays null until setName is called.
 */
package ke.co.carepay.mtibaagent.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubSubRegion extends RealmObject {

    @PrimaryKey
    private Long id;
    private String name;
    private SubRegion subRegion;

    public SubSubRegion() {}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SubRegion getSubRegion() {
        return subRegion;
    }

    public void setSubRegion(SubRegion subRegion) {
        this.subRegion = subRegion;
    }

    @Override
    public String toString() {
        return name;
    }
}
