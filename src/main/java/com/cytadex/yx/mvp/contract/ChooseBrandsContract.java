/*
 * Declares the contract for a brand-choosing list. The Model fetches a BaseJson of ChooseBrands
 * for a parameter map, and the View switches among data, error and empty states. The View is also
 * handed a ChooseBrandsAdapter and can return its list of strings.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ChooseBrands;
import com.cytadex.yx.mvp.ui.adapter.ChooseBrandsAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ChooseBrandsContract {
    
    interface View extends IView {
        void setDataView();
        void setErrorView();
        void setEmpty();
        void setAdapter(ChooseBrandsAdapter adapter);
        List<String> getmList();
    }
    
    interface Model extends IModel {

        Observable<BaseJson<ChooseBrands>> getBrandsList(HashMap<String, Object> term1);
    }
}
