/*
 * Multi-choice form field whose value is an array of the selected SelectionItems, picked from its
 * list of available items. The mode chooses between a multi-select combo and a dual-list display
 * and starts as MULTI_COMBO. Items are appended with addItem, which creates the list on first use.
 */
package com.obviro.ddi.view.form.model;

import com.obviro.ddi.view.form.ElementType;
import com.google.common.collect.Lists;

import java.util.List;

public class SelectionMultiElement extends AbstractFormElement<SelectionItem[], SelectionMultiElement> {

    private static final long serialVersionUID = 6181917885984007602L;

    public enum Mode {MULTI_COMBO, DUAL_LIST};
    
    private SelectionItem[]  selectedItems;
    
    private List<SelectionItem> items; 
    private Mode mode = Mode.MULTI_COMBO;
    
    SelectionMultiElement(String attribute) {
        super(attribute, ElementType.SELECTION_MULTI);
    }

    public static SelectionMultiElement create(String attribute) {
        return new SelectionMultiElement(attribute);
    }
    
    public void setMode(Mode viewMode) {
        this.mode= viewMode;
    }
    
    public Mode getMode() {
        return mode;
    }
    
    public SelectionMultiElement mode(Mode viewMode) {
        setMode(viewMode);
        return this;
    }
    
    public void setItems(List<SelectionItem> items) {
        this.items = items;
    }

    public List<SelectionItem> getItems() {
        return items;
    }

    public SelectionMultiElement addItem(String label, Object value) {
        if (items == null) {
            items = Lists.newArrayList();
        }
        items.add(new SelectionItem(label, value));
        return this;
    }

    /**
     * Overrides the base fluent value to assign the array directly. The single-item overload below
     * wraps one item into a one-element array, and either one replaces any earlier selection.
     */
    @Override
    public SelectionMultiElement value(SelectionItem[] values) {
        this.selectedItems = values;
        return this;
    }
    
    public SelectionMultiElement value(SelectionItem value) {
        this.selectedItems = new SelectionItem[] { value };
        return this;
    }
    
    @Override
    public SelectionItem[] getValue() {
        return selectedItems;
    }

    @Override
    public void setValue(SelectionItem[] selectedItems) {
        this.selectedItems = selectedItems;
    }
    
    @Override
    public Class<?> getValueClassType() {
        // Reports the array class, not the item class.
        return SelectionItem[].class;
    }

}
