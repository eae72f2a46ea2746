/*
 * Declares the proof-upload screen pair. The Model loads a bank-card list for a buyer user id and
 * goods id, and uploads proof from a HashMap. The View shows the cards, reports network errors and
 * gets an argument-free success callback.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GetBankCartList;
import com.cytadex.yx.mvp.model.entity.UpLoadProof;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface UpLoadProofContract {
    interface View extends IView {
        /**
         * Receives the ArrayList without the BaseJson wrapper that getBankCartList emits.
         */
        void showBankCardData(ArrayList<GetBankCartList> bankCards);
        void onNetError();
        /**
         * Takes no argument, so no UpLoadProof payload reaches the View through this callback.
         */
        void setSuccess();
    }

    interface Model extends IModel{
        Observable<BaseJson<ArrayList<GetBankCartList>>> getBankCartList(String buyerUserId, String goodsId);
        Observable<BaseJson<UpLoadProof>> upLoadProof(HashMap<String, Object> map);
    }
}
