/*
 * Immutable row of the review list, built by MainActivity.reviewRows: one public constructor makes
 * a header and the other a verb row, and both carry the group that a tap opens.
 */
package app.verb.model;

/**
 * A row of the review groups list: the header of a group, or one verb of that group.
 */
public class ListRowItem {

    private final String headerTitle;
    private final String title;
    private final String description;
    private final int group;

    public ListRowItem(String headerTitle, int group) {
        this(headerTitle, null, null, group);
    }

    public ListRowItem(String spanish, String translation, int group) {
        this(null, spanish, translation, group);
    }

    private ListRowItem(String headerTitle, String title, String description, int group) {
        this.headerTitle = headerTitle;
        this.title = title;
        this.description = description;
        this.group = group;
    }

    /**
     * A row is a header exactly when it has a header title, so the header constructor needs a
     * non-null title; verb rows have it null.
     */
    public boolean isHeader() {
        return headerTitle != null;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getGroup() {
        return group;
    }
}
