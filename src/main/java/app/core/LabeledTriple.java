/*
 * Plain mutable holder for three strings: a label, a category and data.
 */
package app.core;

public class LabeledTriple {
    public String label;
    public String category;
    public String data;

    public LabeledTriple(String lbl, String category, String data) {
        this.label = lbl;
        this.category = category;
        this.data = data;
    }
}
