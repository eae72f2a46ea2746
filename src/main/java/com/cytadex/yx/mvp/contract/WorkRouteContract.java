/*
 * Contract for showing one person's work route. The model fetches a day's track list by the htmId
 * and day strings, and fetches a leader's underlings by the leader's user id. The view has one
 * display method for each result.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LeaderUnderling;
import com.cytadex.yx.mvp.model.entity.TrackList;

import io.reactivex.Observable;

public interface WorkRouteContract    {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView{
        void showTrackList(BaseJson<TrackList> trackListBaseJson);

        void showLeaderUnderling(LeaderUnderling leaderUnderling);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * The track list stays wrapped in BaseJson all the way to showTrackList. The underling
         * result comes back unwrapped.
         */
        Observable<BaseJson<TrackList>> getTrackList(String htmId, String day);
        Observable<LeaderUnderling> getLeaderUnderling(String leaderUserId);
    }
}
