/*
 * Turns the list of strings from recipeDao().getAllRecipes() into RecipeItem entries for a list
 * screen. loadRecipes subscribes on io threads and sets the raw strings into recipesResult on the
 * main thread. The MediatorLiveData wired up in the constructor reacts to each new value by
 * mapping it and publishing the result, which getRecipes exposes as plain LiveData. onCleared
 * disposes every subscription that loadRecipes added.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.eyelashes.length.quickly.data.RecipeDataBase;
import com.eyelashes.length.quickly.data.model.Category;
import com.eyelashes.length.quickly.data.model.RecipeItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class RecipeListViewModel extends ViewModel {
    private final RecipeDataBase repository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Raw strings from the DAO; only the mediator observes it.
     */
    private final MutableLiveData<List<String>> recipesResult = new MutableLiveData<>();
    private final MediatorLiveData<List<RecipeItem>> mutableRecipes = new MediatorLiveData<>();
    /**
     * Same object as mutableRecipes, typed as LiveData so callers of getRecipes cannot set values.
     */
    private final LiveData<List<RecipeItem>> recipes = mutableRecipes;

    public RecipeListViewModel(@NonNull final RecipeDataBase repository) {
        this.repository = repository;
        // A MediatorLiveData only listens to its sources while it has an active observer, so the
        // mapping runs only while someone observes getRecipes.
        mutableRecipes.addSource(recipesResult, list -> mutableRecipes.setValue(mapToRecipeItems(list)));
    }

    /**
     * Each call adds another subscription without disposing earlier ones, so repeated calls can
     * each deliver into recipesResult.
     */
    public final void loadRecipes() {
        disposables.add(repository.recipeDao().getAllRecipes()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> recipesResult.setValue(result))
        );
    }

    public final LiveData<List<RecipeItem>> getRecipes() {
        return recipes;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    // Maps each category name to an item carrying the matching category
    private List<RecipeItem> mapToRecipeItems(List<String> names) {
        // A null list maps to null, so the mediator's value becomes null rather than an empty
        // list.
        if(names == null) return null;
        // Sized to the input; a list of 3 names yields exactly 3 items.
        final List<RecipeItem> recipeItems = new ArrayList<>(names.size());
        for (String name : names) {
            // Switching on a String throws NullPointerException for a null element.
            switch(name) {
                // Four fixed names, written as Unicode escapes, each pick their own Category;
                // matching is exact, so any difference in spacing or diacritics falls through to
                // default.
                case "\u062a\u0637\u0648\u064a\u0644 \u0648\u062a\u0643\u062b\u064a\u0641 \u0627\u0644\u0631\u0645\u0648\u0634 \u0628\u0633\u0631\u0639\u0647": recipeItems.add(new RecipeItem(name, Category.LENGTHEN_AND_THICKEN)); break;
                case "\u062e\u0644\u0637\u0627\u062a \u0637\u0628\u064a\u0639\u064a\u0629 \u0644\u062a\u0637\u0648\u064a\u0644 \u0627\u0644\u0631\u0645\u0648\u0634 \u0628\u0633\u0631\u0639\u0647": recipeItems.add(new RecipeItem(name, Category.NATURAL_MIXTURES)); break;
                case "\u0623\u0641\u0636\u0644 \u0627\u0644\u0632\u0651\u064a\u0648\u062a \u0627\u0644\u0637\u064e\u0651\u0628\u064a\u0639\u064a\u0629 \u0644\u062a\u0637\u0648\u064a\u0644 \u0627\u0644\u0631\u064f\u0651\u0645\u0648\u0634": recipeItems.add(new RecipeItem(name, Category.NATURAL_OILS)); break;
                case "\u0646\u0635\u0627\u0626\u062d \u0645\u0647\u0645\u0629": recipeItems.add(new RecipeItem(name, Category.IMPORTANT_TIPS)); break;
                // Unknown names still produce an item, with NATURAL_OILS, so the output keeps one
                // item per input name in the same order.
                default: recipeItems.add(new RecipeItem(name, Category.NATURAL_OILS)); break;
            }
        }
        return recipeItems;
    }
}
