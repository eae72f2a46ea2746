/*
 * Factory that builds the grade adapter: each get() takes a List<ClientGrade> from its provider
 * and passes it to the module's provideClinetGradeAdapter, which wraps it together with the
 * module's View in a ClinetGradeAdapter. The static method below performs the null check on that
 * result.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.model.entity.ClientGrade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FiltrateDialogModule_ProvideClinetGradeAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final FiltrateDialogModule module;

  private final Provider<List<ClientGrade>> listProvider;

  public FiltrateDialogModule_ProvideClinetGradeAdapterFactory(FiltrateDialogModule module,
      Provider<List<ClientGrade>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // The list is fetched first, so a failure in the list provider stops the adapter from being
    // built.
    return provideClinetGradeAdapter(module, listProvider.get());
  }

  public static FiltrateDialogModule_ProvideClinetGradeAdapterFactory create(
      FiltrateDialogModule module, Provider<List<ClientGrade>> listProvider) {
    return new FiltrateDialogModule_ProvideClinetGradeAdapterFactory(module, listProvider);
  }

  public static RecyclerView.Adapter provideClinetGradeAdapter(FiltrateDialogModule instance,
      List<ClientGrade> list) {
    return Preconditions.checkNotNull(instance.provideClinetGradeAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
