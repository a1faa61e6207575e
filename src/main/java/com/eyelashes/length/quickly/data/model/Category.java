/*
 * The four category constants that RecipeItem pairs with category names.
 */
package com.eyelashes.length.quickly.data.model;

public enum Category {
    LENGTHEN_AND_THICKEN,
    NATURAL_MIXTURES,
    NATURAL_OILS,
    IMPORTANT_TIPS
}
