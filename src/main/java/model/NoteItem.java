/*
 * Mutable item filled through its setters; fields left unset stay 0 or null. It keeps its own id
 * apart from the verb's id, and the review adapter picks between its primary and secondary texts.
 */
package model;

/**
 * One verb as the review and notes lists show it: its texts, its note and its marks.
 */
public class NoteItem {

    private int id;
    private int verbId;
    private String spanish;
    private String translation;
    private String note;
    private int flag;
    private int remembered;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVerbId(int verbId) {
        this.verbId = verbId;
    }

    public String getSpanish() {
        return spanish;
    }

    public void setSpanish(String spanish) {
        this.spanish = spanish;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setRemembered(int remembered) {
        this.remembered = remembered;
    }

    /**
     * The translation, which goes with the language image.
     */
    public String getPrimaryText() {
        // Same value as getTranslation; VerbListAdapter puts it second while the Spanish-first
        // setting is on.
        return translation;
    }

    /**
     * The Spanish, which goes with the book icon.
     */
    public String getSecondaryText() {
        // Same value as getSpanish, shown first by VerbListAdapter by default.
        return spanish;
    }
}
