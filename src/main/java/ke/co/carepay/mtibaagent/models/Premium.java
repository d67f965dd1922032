/*
 * Realm-stored money value that pairs an amount with its currency text; both are boxed, so each
 * stays null until its setter runs.
 */
package ke.co.carepay.mtibaagent.models;

import io.realm.RealmObject;

public class Premium extends RealmObject {

    private String currency;

    private Double amount;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
