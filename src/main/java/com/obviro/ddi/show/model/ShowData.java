/*
 * Read-only holder for a titled data set: a list of labels and a list of rows, each row mapping
 * string keys to comparable values. The constructor keeps the given list references, so the
 * getters return those same lists and any change made through them is visible to every holder.
 */
package com.obviro.ddi.show.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ShowData implements Serializable {

    private static final long serialVersionUID = -381308612881960159L;

    private String title;
    private List<String> labels;
    private List<Map<String, Comparable<?>>> values;

    public ShowData(String title, List<String> labels, List<Map<String, Comparable<?>>> values) {
        this.title  = title;
        this.labels = labels;
        this.values = values;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<Map<String, Comparable<?>>> getValues() {
        return values;
    }

    @Override
    public String toString() {
        // Reports only the labels; the title and the rows are left out.
        return "ShowData [labels=" + labels + "]";
    }
}
