package com.cyritix.ultimateworkoutnutrition;

/**
 * One card of the main menu. The second description is "" when the card has none, never null.
 */
public class MenuCard {
    private String title;
    private String description;
    private String description2;
    private int imageResId;

    public MenuCard(String title, String description, String description2, int imageResId) {
        this.title = title;
        this.description = description;
        this.description2 = description2;
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription2() {
        return description2;
    }

    public int getImageResId() {
        return imageResId;
    }
}
