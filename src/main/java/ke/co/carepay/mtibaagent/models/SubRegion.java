/*
 * Realm-stored named subdivision of a Region. Its id is the primary key, so Realm keeps at most
 * one per id. toString returns the name, which may be null.
 */
package ke.co.carepay.mtibaagent.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubRegion extends RealmObject {

    @PrimaryKey
    private Long id;
    private String name;
    private Region region;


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

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    @Override
    public String toString() {
        return name;
    }
}
