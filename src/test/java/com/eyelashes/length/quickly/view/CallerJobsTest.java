/*
 * Tests of the view models that the injected factory builds, driven without a screen. Each test
 * borrows the factory from a started MainActivity, uses its own ViewModelStore so the models are
 * separate from the activity's, and waits for background results with Screens.await. They cover
 * which classes the factory makes, a delete that reports a name but keeps the row, clearing a
 * store to stop pending work, and a newer load or search replacing an older one.
 */
package com.eyelashes.length.quickly.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.viewmodel.CategoryViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.RecipeDetailsViewModel;
import app.viewmodel.RecipeListViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.ViewModelFactory;

import com.eyelashes.length.quickly.data.model.Recipe;
import com.eyelashes.length.quickly.data.model.RecipeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallerJobsTest {
    /**
     * Unknown to the factory; used to check that the factory refuses it.
     */
    static final class UnknownViewModel extends ViewModel {
    }

    @Test
    public void factoryBuildsEachViewModelAndRefusesAnUnknownOne() {
        ViewModelFactory factory = Screens.startMain().viewModelFactory;

        for (Class<?> type : new Class<?>[]{CategoryViewModel.class, RecipeListViewModel.class, MainViewModel.class,
                RecipeDetailsViewModel.class, SearchViewModel.class}) {
            // Each listed class comes back as an instance of exactly that class, not a subclass.
            assertEquals(type, factory.create(type).getClass());
        }
        // The plain ViewModel base class yields a CategoryViewModel rather than an error.
        assertEquals(CategoryViewModel.class, factory.create(ViewModel.class).getClass());
        assertThrows(IllegalArgumentException.class, () -> factory.create(UnknownViewModel.class));
    }

    @Test
    public void deleteRecipeFindsTheRecipeAndPostsItsNameButKeepsIt() {
        MainActivity activity = Screens.startMain();
        String label = ((RecipeItem) activity.list.getItemAtPosition(0)).getName();
        // A private store keeps these models apart from the activity's, so the screen's observers
        // see none of this work.
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), activity.viewModelFactory);
        CategoryViewModel category = provider.get(CategoryViewModel.class);
        SearchViewModel search = provider.get(SearchViewModel.class);
        MutableLiveData<List<Recipe>> recipes = category.getCategoryRecipesResult();
        category.loadCategory(label);
        Screens.await(() -> recipes.getValue() != null);
        // The second of the first category's two rows.
        Recipe recipe = recipes.getValue().get(1);

        // Both models are asked to delete the same recipe, and each posts to its own result.
        category.deleteRecipe(recipe);
        search.deleteRecipe(recipe);
        Screens.await(() -> category.getDeletedRecipeResult().getValue() != null && search.getDeletedResult().getValue() != null);

        assertEquals(recipe.getName(), category.getDeletedRecipeResult().getValue());
        assertEquals(recipe.getName(), search.getDeletedResult().getValue());
        // Cleared so the wait below ends only on a fresh load, not on the old value.
        recipes.setValue(null);
        category.loadCategory(label);
        Screens.await(() -> recipes.getValue() != null);
        // Still two rows, so deleteRecipe left the recipe in the table.
        assertEquals(2, recipes.getValue().size());
    }

    @Test
    public void clearingTheStoreDisposesThePipelines() {
        MainActivity activity = Screens.startMain();
        String label = ((RecipeItem) activity.list.getItemAtPosition(0)).getName();
        // Its own store, so that clear() ends these three models and none of the activity's.
        ViewModelStore store = new ViewModelStore();
        ViewModelProvider provider = new ViewModelProvider(store, activity.viewModelFactory);
        CategoryViewModel category = provider.get(CategoryViewModel.class);
        SearchViewModel search = provider.get(SearchViewModel.class);
        RecipeListViewModel names = provider.get(RecipeListViewModel.class);
        names.getRecipes().observeForever(items -> { });
        // A control model in the activity's store; its finished load shows the background work has
        // had time to finish.
        CategoryViewModel control = new ViewModelProvider(activity, activity.viewModelFactory).get(CategoryViewModel.class);

        category.loadCategory(label);
        search.search("oil");
        names.loadRecipes();
        // Cleared at once, before the main looper has run any of the three jobs' results.
        store.clear();
        control.loadCategory(label);
        Screens.await(() -> control.getCategoryRecipesResult().getValue() != null);

        // Null means the cleared models posted nothing, although the control's identical load
        // finished.
        assertNull(category.getCategoryRecipesResult().getValue());
        assertNull(search.getSearchResults().getValue());
        assertNull(names.getRecipes().getValue());
    }

    @Test
    public void aNewerLoadOrSearchDropsTheResultsOfAnOlderOne() {
        MainActivity activity = Screens.startMain();
        String first = ((RecipeItem) activity.list.getItemAtPosition(0)).getName();
        String second = ((RecipeItem) activity.list.getItemAtPosition(1)).getName();
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), activity.viewModelFactory);
        CategoryViewModel category = provider.get(CategoryViewModel.class);
        SearchViewModel search = provider.get(SearchViewModel.class);
        // An unrelated search in the activity's store; its result marks when the others would also
        // have finished.
        SearchViewModel control = new ViewModelProvider(activity, activity.viewModelFactory).get(SearchViewModel.class);
        // Every value the two observed results receive, in order.
        List<List<Recipe>> posted = new ArrayList<>();
        category.getCategoryRecipesResult().observeForever(posted::add);
        search.getSearchResults().observeForever(posted::add);

        // Each model starts two jobs back to back, and only the later job of each should post.
        category.loadCategory(first);
        search.search("oil");
        category.loadCategory(second);
        // Expected to match no recipe, so its kept result is an empty list.
        search.search("saffron");
        control.search("oil");
        Screens.await(() -> control.getSearchResults().getValue() != null && posted.size() >= 2);

        // Exactly two posts, one per model; neither superseded job posted.
        assertEquals(2, posted.size());
        // The kept category result belongs to the second category, not the first.
        assertEquals(second, category.getCategoryRecipesResult().getValue().get(0).category);
        assertEquals(Collections.emptyList(), search.getSearchResults().getValue());
    }
}
