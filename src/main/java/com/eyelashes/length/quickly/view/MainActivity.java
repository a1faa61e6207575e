/*
 * The main screen. One ListView shows either the category items or the recipes of one chosen
 * category, switched by the category field. Three LiveData streams from two view models feed the
 * list and a toast, and each observer checks category so that results meant for the other mode are
 * dropped. Clicks go from a category to its recipes and from a recipe to RecipeDetailsActivity,
 * long presses open the favourite and remove dialog, and back returns to the categories.
 * viewModelFactory is read in onCreate to build the provider, so it has to be set before then.
 */
package com.eyelashes.length.quickly.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.CategoryViewModel;
import app.viewmodel.RecipeListViewModel;
import app.viewmodel.ViewModelFactory;

import com.eyelashes.length.quickly.R;
import com.eyelashes.length.quickly.data.model.Recipe;
import com.eyelashes.length.quickly.data.model.RecipeItem;
import com.eyelashes.length.quickly.view.fragment.FavoriteFragment;

import java.util.List;

/**
 * Lists the categories; a tapped category lists its recipes until the back key returns.
 */
public final class MainActivity extends k2.a_2 {
    /**
     * Package-private so that MainActivityMembersInjector can assign it.
     */
    ViewModelFactory viewModelFactory;
    /**
     * Package-private; the tests read and click it directly.
     */
    ListView list;
    private RecipeListViewModel recipeListViewModel;
    /**
     * Activity-scoped, so FavoriteFragment gets this same instance from the provider.
     */
    private CategoryViewModel categoryViewModel;
    /** The category whose recipes are listed; null while the categories are. */
    private String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        list = findViewById(R.id.list);
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        recipeListViewModel = provider.get(RecipeListViewModel.class);
        categoryViewModel = provider.get(CategoryViewModel.class);
        // observeForever delivers whatever the lifecycle state, so a result that arrives while the
        // screen is stopped still redraws the list.
        recipeListViewModel.getRecipes().observeForever(items -> {
            // Category items reach the list only in category mode; otherwise the recipe rows on
            // screen stay.
            if (category == null) show(list, items);
        });
        categoryViewModel.getCategoryRecipesResult().observeForever(recipes -> {
            if (category != null) show(list, recipes);
        });
        categoryViewModel.getDeletedRecipeResult().observeForever(message -> {
            Toast.makeText(this, String.valueOf(message), Toast.LENGTH_SHORT).show();
            // In recipe mode a deletion reloads the same category so that the removed row
            // disappears from the list.
            if (category != null) categoryViewModel.loadCategory(category);
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (category == null) {
                // category is set before the load starts, so the recipe-mode observer accepts the
                // coming result instead of dropping it.
                category = ((RecipeItem) parent.getItemAtPosition(position)).getName();
                categoryViewModel.loadCategory(category);
            } else {
                // The row's whole Recipe object is handed to the details screen.
                RecipeDetailsActivity.start(this, (Recipe) parent.getItemAtPosition(position));
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            // Returning false leaves the long press unhandled in category mode, so categories
            // never get the dialog.
            if (category == null) return false;
            Recipe recipe = (Recipe) parent.getItemAtPosition(position);
            return offerActions(this, (dialog, which) -> {
                // Index 0 flips the favourite flag from the value shown at press time; any other
                // index removes the recipe.
                if (which == 0) categoryViewModel.toggleFavorite(recipe, !recipe.isFavourite());
                else categoryViewModel.removeRecipe(recipe);
            });
        });
        // Only on a fresh start: after recreation the fragment manager restores the favourites
        // fragment itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.favorites, new FavoriteFragment()).commit();
        }
        // Loads the category items; the first observer puts them on screen when they arrive.
        recipeListViewModel.loadRecipes();
    }

    /**
     * Lists the items by their names.
     */
    public static void show(ListView list, List<?> items) {
        // A new ArrayAdapter on every call replaces the list outright instead of updating it; each
        // row shows its item's toString.
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity only from category mode. In recipe mode it clears category and
        // redraws the last category items already held, with no reload.
        if (category == null) {
            super.onBackPressed();
        } else {
            category = null;
            show(list, recipeListViewModel.getRecipes().getValue());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a single item, and onOptionsItemSelected treats every item as search.
        menu.add(R.string.search);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onSearchRequested();
    }

    /**
     * Offers Favourite (0) and Remove (1) for a long-pressed recipe.
     */
    public static boolean offerActions(Context context, DialogInterface.OnClickListener onAction) {
        // Always reports the long press as handled, so the list does not also fire a click for it.
        new AlertDialog.Builder(context).setItems(R.array.recipe_actions, onAction).show();
        return true;
    }
}
