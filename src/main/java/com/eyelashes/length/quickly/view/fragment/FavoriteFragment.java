/*
 * Shows the favourite recipes in its own ListView, filtered on each update of the full recipe list
 * from CategoryViewModel. It shares that view model with its host activity, which therefore has to
 * be a ViewModelStoreOwner. The observer is added in onCreateView and removed in onDestroyView,
 * matching the view's life, and a tap opens RecipeDetailsActivity.
 */
package com.eyelashes.length.quickly.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.CategoryViewModel;
import app.viewmodel.ViewModelFactory;

import com.eyelashes.length.quickly.data.model.Recipe;
import com.eyelashes.length.quickly.view.MainActivity;
import com.eyelashes.length.quickly.view.RecipeDetailsActivity;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Lists the favourite recipes as the database holds them.
 */
public final class FavoriteFragment extends k2.b_2 {
    ViewModelFactory viewModelFactory;
    private LiveData<List<Recipe>> recipes;
    /**
     * Kept so that onDestroyView removes exactly the observer that onCreateView added.
     */
    private Observer<List<Recipe>> observer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        // Activity-scoped, so it is the same CategoryViewModel MainActivity uses, and favourite
        // changes made there show here.
        recipes = new ViewModelProvider((ViewModelStoreOwner) getActivity(), viewModelFactory)
                .get(CategoryViewModel.class).getRecipes();
        // The whole list is filtered again on every update, so the favourites follow the database
        // without a query of their own.
        observer = all -> MainActivity.show(list, all.stream().filter(Recipe::isFavourite).collect(Collectors.toList()));
        recipes.observeForever(observer);
        list.setOnItemClickListener((parent, view, position, id) ->
                RecipeDetailsActivity.start(getActivity(), (Recipe) parent.getItemAtPosition(position)));
        return list;
    }

    @Override
    public void onDestroyView() {
        // Without this, the observeForever observer would keep writing into a ListView whose
        // fragment view is gone.
        recipes.removeObserver(observer);
        super.onDestroyView();
    }
}
