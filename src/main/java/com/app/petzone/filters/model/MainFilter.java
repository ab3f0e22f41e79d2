package com.app.petzone.filters.model;

/**
 * One category of the filter screen's left column. isSelected is "1" for the chosen category and
 * "0" for the others.
 */
public class MainFilter {
    private String mainTitle;
    private String isSelected;

    public MainFilter(String mainTitle, String isSelected) {
        this.mainTitle = mainTitle;
        this.isSelected = isSelected;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String isSelected() {
        return isSelected;
    }

    public void setSelected(String isSelected) {
        this.isSelected = isSelected;
    }
}
