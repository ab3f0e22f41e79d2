/*
 * Bundles the filter screen's title, close and apply labels with its category list and option
 * list. Each field is set once in the constructor and read through a getter; there are no setters.
 */
package com.app.petzone.filters.model;

import java.util.ArrayList;

/**
 * The filter screen: its title, the labels of its close and apply buttons, and its two lists.
 */
public class filterData {
    private String title;
    private String close;
    private String apply;
    private ArrayList<MainFilter> filterMainList;
    private ArrayList<SubFilter> filterSubList;

    /**
     * The two lists are stored as passed, not copied. The getters return those same list objects,
     * so a setSelected on one of their entries is seen by everyone holding them.
     */
    public filterData(String title, String close, String apply, ArrayList<MainFilter> filterMainList,
                      ArrayList<SubFilter> filterSubList) {
        this.title = title;
        this.close = close;
        this.apply = apply;
        this.filterMainList = filterMainList;
        this.filterSubList = filterSubList;
    }

    public String getTitle() {
        return title;
    }

    public String getClose() {
        return close;
    }

    public String getApply() {
        return apply;
    }

    public ArrayList<MainFilter> getFilterMainList() {
        return filterMainList;
    }

    public ArrayList<SubFilter> getFilterSubList() {
        return filterSubList;
    }
}
