/*
 * Realm-stored named region linked to a Country, with its own id and a separate externalId. Unlike
 * SubRegion, its id is not a primary key, so Realm does not force ids to be unique. toString gives
 * the name, which may be null.
 */
package ke.co.carepay.mtibaagent.models;

import io.realm.RealmObject;

public class Region extends RealmObject {

    private Long id;
    private String name;
    private Country country;
    private Long externalId;

    public Long getExternalId() {
        return externalId;
    }

    public void setExternalId(Long externalId) {
        this.externalId = externalId;
    }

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

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    @Override
    public String toString() {
        return name;
    }
}
