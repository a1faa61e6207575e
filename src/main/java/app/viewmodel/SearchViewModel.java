package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.eyelashes.length.quickly.data.RecipeDataBase;
import com.eyelashes.length.quickly.data.model.Recipe;
import com.eyelashes.length.quickly.data.model.RecipeQuery;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Objects;

public final class SearchViewModel extends ViewModel {

    private final RecipeDataBase repository;
    private final p2.a_2 disposables = new p2.a_2();
    private final MutableLiveData<List<Recipe>> searchResults = new MutableLiveData<>();
    private final MutableLiveData<Throwable> errorResult = new MutableLiveData<>();
    private final MutableLiveData<Object> deletedResult = new MutableLiveData<>();
    private Disposable lastSearch;

    public SearchViewModel(@NonNull final RecipeDataBase repository) {
        this.repository = repository;
    }

    public final MutableLiveData<List<Recipe>> getSearchResults() {
        return searchResults;
    }

    public final MutableLiveData<Throwable> getErrorResult() {
        return errorResult;
    }

    public final MutableLiveData<Object> getDeletedResult() {
        return deletedResult;
    }

    /**
     * The text is wrapped in % on both sides, so "oil" becomes "%oil%". Only this pipeline has an
     * error handler, which posts to errorResult.
     */
    public final void search(@NonNull final String searchText) {
        // A newer search disposes the older one, so only the newest query's results post.
        if (lastSearch != null) lastSearch.dispose();
        disposables.a(lastSearch = repository.recipeDao().searchRecipes("%" + searchText + "%")
                        .o(E2.a_2.a())
                        .d(o2.a_2.a())
                        .k(
                                searchResults -> SearchViewModel.this.searchResults.setValue(searchResults),
                                throwable -> errorResult.setValue(throwable)
                        )
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Called once at clear time; every pipeline in this class was registered with disposables.
        disposables.e();
    }

    public final void removeRecipe(@NonNull final Recipe recipe) {
        disposables.a(m2.e_2.f(
                        () -> {
                            // A null id throws NullPointerException before deleteById runs.
                            repository.recipeWriteDao().deleteById(Objects.requireNonNull(recipe.getId()));
                            return G2.t_2.a;
                        }
                ).m(E2.a_2.a())
                .g(o2.a_2.a())
                .i(result -> deletedResult.setValue(recipe.getName() + " is deleted"))
        );
    }

    public final void toggleFavorite(@NonNull final Recipe recipe, final boolean isFavorite) {
        // Uses getLongId(), not getId(); a null value throws before the update runs.
        disposables.a(m2.e_2.f(
                        () -> repository.recipeDao().updateFavorite(Objects.requireNonNull(recipe.getLongId()), isFavorite))
                .m(E2.a_2.a())
                .g(o2.a_2.a())
                .i(result -> deletedResult.setValue(recipe.getName()))
        );
    }

    public final void deleteRecipe(@NonNull final Recipe recipe) {

        disposables.a(m2.e_2.f(
                        () -> repository.recipeWriteDao().findRecipeId(new RecipeQuery(null, recipe.getId())))
                .m(E2.a_2.a())
                .g(o2.a_2.a())
                .i(result -> deletedResult.setValue(recipe.getName()))
        );
    }
}
