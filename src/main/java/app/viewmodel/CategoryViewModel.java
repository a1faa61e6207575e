package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.eyelashes.length.quickly.data.RecipeDataBase;
import com.eyelashes.length.quickly.data.model.Recipe;
import com.eyelashes.length.quickly.data.model.RecipeQuery;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Objects;

/**
 * All background work is registered in disposables; results reach observers only through the
 * MutableLiveData fields.
 */
public final class CategoryViewModel extends ViewModel {

    private final RecipeDataBase repository;
    private final p2.a_2 disposables = new p2.a_2();
    private final MutableLiveData<Object> deletedRecipeResult = new MutableLiveData<>();
    private final MutableLiveData<List<Recipe>>  categoryRecipesResult = new MutableLiveData<>();
    private final MutableLiveData<List<Recipe>>  searchResult = new MutableLiveData<>();
    private Disposable lastLoad;

    public CategoryViewModel(@NonNull final RecipeDataBase repository) {
        this.repository = repository;
    }

    public final MutableLiveData<List<Recipe>> getCategoryRecipesResult() {
        return categoryRecipesResult;
    }

    public final MutableLiveData<List<Recipe>> getSearchResult() {
        return searchResult;
    }

    public final MutableLiveData<Object> getDeletedRecipeResult() {
        return deletedRecipeResult;
    }

    /**
     * Hands back the DAO's LiveData directly; nothing is added to disposables for it.
     */
    public final LiveData<List<Recipe>> getRecipes() {
        return repository.recipeDao().observeAll();
    }

    public final void loadCategory(@NonNull final String categoryName) {
        // A newer call disposes the older load, so only the newest category sets
        // categoryRecipesResult.
        if (lastLoad != null) lastLoad.dispose();
        disposables.a(lastLoad = m2.e_2.f(
                () -> repository.recipeDao().findByCategory(categoryName))
                        .d()
                        .m(E2.a_2.a())
                        .g(o2.a_2.a())
                        .i(result -> categoryRecipesResult.setValue(result))
        );
    }

    public final void removeRecipe(@NonNull final Recipe recipe) {
        disposables.a(m2.e_2.f(
                        () -> {
                            // A recipe with a null id throws NullPointerException here, before
                            // deleteById runs.
                            repository.recipeWriteDao().deleteById(Objects.requireNonNull(recipe.getId()));
                            return G2.t_2.a;
                        }
                ).m(E2.a_2.a())
                        .g(o2.a_2.a())
                        .i(result -> deletedRecipeResult.setValue(recipe.getName() + " is deleted"))
        );
    }

    public final void toggleFavorite(@NonNull final Recipe recipe, final boolean isFavorite) {
        // Favorites are keyed by getLongId(), while removal uses getId(); both must be non-null or
        // requireNonNull throws.
        disposables.a(m2.e_2.f(
                () -> repository.recipeDao().updateFavorite(Objects.requireNonNull(recipe.getLongId()), isFavorite))
                        .m(E2.a_2.a())
                        .g(o2.a_2.a())
                        .i(result -> deletedRecipeResult.setValue(recipe.getName()))
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Called once when the ViewModel is cleared; every pipeline above was registered with
        // disposables.
        disposables.e();
    }

    public final void deleteRecipe(@NonNull final Recipe recipe) {
        disposables.a(m2.e_2.f(
                () -> repository.recipeWriteDao().findRecipeId(new RecipeQuery(null, recipe.getId())))
                .m(E2.a_2.a())
                .g(o2.a_2.a())
                .i(result -> deletedRecipeResult.setValue(recipe.getName()))
        );
    }
}
