/*
 * Holds one sourceUrl field, which Gson fills by name from the JSON.
 */
package com.zalvora.fighter.entity;

/**
 * One avatar of an asset JSON file.
 */
public class ArticleModel1 {

    private String sourceUrl;

    public String getSourceUrl() {
        return sourceUrl;
    }
}
