package ke.co.carepay.mtibaagent.models;

/**
 * A row of the survey list. The type picks the row layout: 1 single select, 2 open, 3 multi select.
 */
public interface ListItem {
    int getListItemType();
}
