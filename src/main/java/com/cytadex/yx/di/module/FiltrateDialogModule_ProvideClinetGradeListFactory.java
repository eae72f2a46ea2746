/*
 * Factory that returns the grade list from FiltrateDialogModule.provideClinetGradeList, a new
 * empty ArrayList per module call, after checking it is not null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.model.entity.ClientGrade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FiltrateDialogModule_ProvideClinetGradeListFactory implements Factory<List<ClientGrade>> {
  private final FiltrateDialogModule module;

  public FiltrateDialogModule_ProvideClinetGradeListFactory(FiltrateDialogModule module) {
    this.module = module;
  }

  @Override
  public List<ClientGrade> get() {
    // Each direct get() on this factory calls the module again and so yields a fresh list; sharing
    // comes only from the scoping Dagger applies around it.
    return provideClinetGradeList(module);
  }

  public static FiltrateDialogModule_ProvideClinetGradeListFactory create(
      FiltrateDialogModule module) {
    return new FiltrateDialogModule_ProvideClinetGradeListFactory(module);
  }

  public static List<ClientGrade> provideClinetGradeList(FiltrateDialogModule instance) {
    return Preconditions.checkNotNull(instance.provideClinetGradeList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
