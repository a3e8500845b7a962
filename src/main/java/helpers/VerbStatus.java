/*
 * Immutable snapshot that FavoriteStore.getStatus builds from one verb row, turning each 1 column
 * into true; a verb without a row gets all false and an empty note.
 */
package helpers;

/**
 * A verb's marks as the details screen shows them.
 */
public class VerbStatus {

    private final boolean favorite;
    private final boolean studied;
    private final String note;
    private final boolean inHistory;

    public VerbStatus(boolean favorite, boolean studied, String note, boolean inHistory) {
        this.favorite = favorite;
        this.studied = studied;
        this.note = note;
        this.inHistory = inHistory;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isStudied() {
        return studied;
    }

    /**
     * Null when the row's note column is NULL.
     */
    public String getNote() {
        return note;
    }

    /**
     * Whether the verb was opened on the details screen before.
     */
    public boolean isInHistory() {
        return inHistory;
    }
}
