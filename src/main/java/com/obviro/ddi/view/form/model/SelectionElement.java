/*
 * Single-choice form field whose value is an index into its list of label/value items rather than
 * the item itself. The same class serves drop-down selection and radio buttons, which differ only
 * by the ElementType chosen in create. getTypedValue resolves the index to the chosen item's
 * value, so form-level value lookups see that value.
 */
package com.obviro.ddi.view.form.model;

import com.obviro.ddi.view.form.ElementType;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class SelectionElement extends AbstractFormElement<Integer, SelectionElement> {

    private static final long serialVersionUID = -4298082151872150437L;

    Integer currentValue;

    List<SelectionItem> items;

    SelectionElement(String attribute, boolean isRadio) {
        super(attribute, (isRadio ? ElementType.RADIO: ElementType.SELECTION));
    }

    public static SelectionElement create(String attribute) {
        return new SelectionElement(attribute, false);
    }
    
    public static SelectionElement create(String attribute, boolean isRadio) {
        return new SelectionElement(attribute, isRadio);
    }

    public void setItems(List<SelectionItem> items) {
        this.items = items;
    }

    public List<SelectionItem> getItems() {
        return items;
    }
    
    public SelectionElement addItem(String label, Object value) {
        if (items == null) {
            items = Lists.newArrayList();
        }
        items.add(new SelectionItem(label, value));
        return this;
    }
    
    public SelectionItem getSelectedItem() {
        // Returns null unless the index is in range. With three items, index 2 gives the third
        // item, while 3, -1 or an unset value give null.
        if (items != null && currentValue != null && currentValue >= 0 && items.size() > currentValue) {
            return items.get(currentValue);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <V extends Serializable> V getTypedValue() {
        SelectionItem item = getSelectedItem();
        if (item != null) {
            return (V)item.getValue();
        }
        return null;
    }

    @Override
    public Integer getValue() {
        return currentValue;
    }

    @Override
    public void setValue(Integer index) {
        this.currentValue = index;
    }
    
    @Override
    public Class<?> getValueClassType() {
        return Integer.class;
    }

}
