package com.app.petzone.filters.model;

/**
 * One option of the filter screen's right column. isSelected is "1" when ticked, "0" when not.
 */
public class SubFilter {
    private String subtitle;
    private String isSelected;

    public SubFilter(String subtitle, String isSelected) {
        this.subtitle = subtitle;
        this.isSelected = isSelected;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String isSelected() {
        return isSelected;
    }

    public void setSelected(String isSelected) {
        this.isSelected = isSelected;
    }
}
