/*
 * Holds a person's profile answers as a data-binding observable, so a form can edit them and bound
 * views are told of each change. Each of the three counts has a text twin: views bind to the text,
 * and each text setter parses into the matching Long through parseLongOrNull and then notifies
 * both properties so views of either one refresh. The link runs one way only, since setting a Long
 * directly leaves its text unchanged. id is plain state with no notification.
 */
package ke.co.carepay.mtibaagent.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ke.co.carepay.mtibaagent.BR;

public class Profile extends BaseObservable {
    /**
     * Fields are public as well as behind setters, and writing a field directly skips
     * notifyPropertyChanged, so bound views are not refreshed.
     */
    public String areaOfLiving;
    public String maritalStatus;
    public Long numberOfFemaleChildren;
    public Long numberOfMaleChildren;
    public String subCounty;
    public Long favouriteNo;
    public String favouriteBodyPart;
    public Long id;
    public String uniqueThingThatPeopleDontKnow;
    public String favouriteFood;
    public String favouriteAnimal;
    public String sourceOfIncome;

    /**
     * Text twins hold exactly what was typed, even when it does not parse and the matching Long is
     * null.
     */
    public String sFavouriteNumber;
    public String sMaleChildren;
    public String sFemaleChildren;

    /**
     * Sets only the four free-text answers, so every other field, the counts included, starts
     * null.
     */
    public Profile(String uniqueThingThatPeopleDontKnow, String favouriteFood, String favouriteAnimal,
                   String sourceOfIncome) {
        this.uniqueThingThatPeopleDontKnow = uniqueThingThatPeopleDontKnow;
        this.favouriteFood = favouriteFood;
        this.favouriteAnimal = favouriteAnimal;
        this.sourceOfIncome = sourceOfIncome;
    }

    public Profile() {
    }

    @Bindable
    public String getsFavouriteNumber() {
        return sFavouriteNumber;
    }

    /**
     * Parses the text into favouriteNo, so "7" gives 7L. Null, empty or non-digit text leaves
     * favouriteNo null.
     */
    public void setsFavouriteNumber(String sFavouriteNumber) {
        this.sFavouriteNumber = sFavouriteNumber;
        this.favouriteNo = parseLongOrNull(sFavouriteNumber);

        // Notifies both properties; favouriteNo is the one setFavouriteNo notifies.
        notifyPropertyChanged(BR.sFavouriteNumber);
        notifyPropertyChanged(BR.favouriteNo);
    }

    @Bindable
    public String getAreaOfLiving() {
        return areaOfLiving;
    }

    public void setAreaOfLiving(String areaOfLiving) {
        this.areaOfLiving = areaOfLiving;
        notifyPropertyChanged(BR.areaOfLiving);
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
        notifyPropertyChanged(BR.maritalStatus);
    }

    @Bindable
    public Long getNumberOfFemaleChildren() {
        return numberOfFemaleChildren;
    }

    /**
     * Writes the number alone, so sFemaleChildren keeps its old text and only views of the number
     * refresh.
     */
    public void setNumberOfFemaleChildren(Long numberOfFemaleChildren) {
        this.numberOfFemaleChildren = numberOfFemaleChildren;
        notifyPropertyChanged(BR.numberOfFemaleChildren);
    }

    @Bindable
    public Long getNumberOfMaleChildren() {
        return numberOfMaleChildren;
    }

    /**
     * Writes the number alone, so sMaleChildren keeps its old text and only views of the number
     * refresh.
     */
    public void setNumberOfMaleChildren(Long numberOfMaleChildren) {
        this.numberOfMaleChildren = numberOfMaleChildren;
        notifyPropertyChanged(BR.numberOfMaleChildren);
    }

    @Bindable
    public String getSubCounty() {
        return subCounty;
    }

    public void setSubCounty(String subCounty) {
        this.subCounty = subCounty;
        notifyPropertyChanged(BR.subCounty);
    }

    @Bindable
    public Long getFavouriteNo() {
        return favouriteNo;
    }

    /**
     * Writes the number alone, so sFavouriteNumber keeps its old text.
     */
    public void setFavouriteNo(Long favouriteNo) {
        this.favouriteNo = favouriteNo;
        notifyPropertyChanged(BR.favouriteNo);
    }

    @Bindable
    public String getFavouriteBodyPart() {
        return favouriteBodyPart;
    }

    public void setFavouriteBodyPart(String favouriteBodyPart) {
        this.favouriteBodyPart = favouriteBodyPart;
        notifyPropertyChanged(BR.favouriteBodyPart);
    }

    public Long getId() {
        return id;
    }

    /**
     * Not notified, so changing id refreshes no view.
     */
    public void setId(Long id) {
        this.id = id;
    }

    @Bindable
    public String getsMaleChildren() {
        return sMaleChildren;
    }

    /**
     * The text is stored and notified before parsing. A parse failure leaves
     * numberOfMaleChildren null.
     */
    public void setsMaleChildren(String sMaleChildren) {
        this.sMaleChildren = sMaleChildren;
        notifyPropertyChanged(BR.sMaleChildren);
        // Leading or trailing spaces make parsing fail: " 3" leaves numberOfMaleChildren null
        // while sMaleChildren keeps " 3".
        this.numberOfMaleChildren = parseLongOrNull(sMaleChildren);
        notifyPropertyChanged(BR.numberOfMaleChildren);
    }

    @Bindable
    public String getsFemaleChildren() {
        return sFemaleChildren;
    }

    /**
     * Parsing runs before either notification; bad text leaves numberOfFemaleChildren null.
     */
    public void setsFemaleChildren(String sFemaleChildren) {
        this.sFemaleChildren = sFemaleChildren;
        // A sign is accepted, so "-2" gives -2L and "+4" gives 4L.
        this.numberOfFemaleChildren = parseLongOrNull(sFemaleChildren);
        notifyPropertyChanged(BR.sFemaleChildren);
        notifyPropertyChanged(BR.numberOfFemaleChildren);
    }

    @Bindable
    public String getUniqueThingThatPeopleDontKnow() {
        return uniqueThingThatPeopleDontKnow;
    }

    public void setUniqueThingThatPeopleDontKnow(String uniqueThingThatPeopleDontKnow) {
        this.uniqueThingThatPeopleDontKnow = uniqueThingThatPeopleDontKnow;
        notifyPropertyChanged(BR.uniqueThingThatPeopleDontKnow);
    }

    @Bindable
    public String getFavouriteFood() {
        return favouriteFood;
    }

    public void setFavouriteFood(String favouriteFood) {
        this.favouriteFood = favouriteFood;
        notifyPropertyChanged(BR.favouriteFood);
    }

    @Bindable
    public String getFavouriteAnimal() {
        return favouriteAnimal;
    }

    public void setFavouriteAnimal(String favouriteAnimal) {
        this.favouriteAnimal = favouriteAnimal;
        notifyPropertyChanged(BR.favouriteAnimal);
    }

    @Bindable
    public String getSourceOfIncome() {
        return sourceOfIncome;
    }

    public void setSourceOfIncome(String sourceOfIncome) {
        this.sourceOfIncome = sourceOfIncome;
        notifyPropertyChanged(BR.sourceOfIncome);
    }

    /**
     * Returns Long.valueOf's result, or null when it throws NumberFormatException. That happens
     * for null, empty, non-decimal or out-of-range text, so "9223372036854775808", one past
     * Long.MAX_VALUE, gives null.
     */
    private static Long parseLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
