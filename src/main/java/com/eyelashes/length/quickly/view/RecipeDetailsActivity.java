/*
 * The detail screen. It takes a whole Recipe from its starting Intent and shows the text in a
 * TextView built in code.
 */
package com.eyelashes.length.quickly.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.viewmodel.ViewModelFactory;

import com.eyelashes.length.quickly.data.model.Recipe;

/**
 * Shows one recipe: its name as the title, its text below.
 */
public final class RecipeDetailsActivity extends k2.a_2 {
    private static final String EXTRA_RECIPE = "recipe";
    ViewModelFactory viewModelFactory;

    /**
     * The only way this file puts the extra in place; an Intent without it makes recipe null in
     * onCreate, and getName then throws.
     */
    public static void start(Context context, Recipe recipe) {
        context.startActivity(new Intent(context, RecipeDetailsActivity.class).putExtra(EXTRA_RECIPE, recipe));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Recipe recipe = (Recipe) getIntent().getSerializableExtra(EXTRA_RECIPE);
        setTitle(recipe.getName());
        // The TextView created in code is the whole content view; no layout resource is inflated.
        TextView text = new TextView(this);
        text.setText(recipe.getText());
        setContentView(text);
    }
}
