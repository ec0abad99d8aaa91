/*
 * Likes are added through two overloads, one with a note-specific param and one general, and
 * removed with an update param. They are also counted, checked per user, and listed either as
 * users or as LikeDto records, and every query shares LikeSearchParam.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.LikeDto;
import com.calvevan.reading.param.NoteLikeBizAddParam;
import com.calvevan.reading.param.like.LikeAddParam;
import com.calvevan.reading.param.like.LikeSearchParam;
import com.calvevan.reading.param.like.LikeUpdateParam;
import com.we.base.user.dto.SimpleUserDetailDto;

import java.util.List;

/**
 * like
 */

public interface ILikeBizService {
    void addLikeBiz(NoteLikeBizAddParam noteLikeBizAddParam);

    void addLikeBiz(LikeAddParam param);

    int getCount(LikeSearchParam likeSearchParam);

    void delete(LikeUpdateParam param);

    boolean searchUserLikeOrNot(LikeSearchParam likeSearchParam);

    List<SimpleUserDetailDto> getLikePersons(LikeSearchParam likeSearchParam);

    List<LikeDto> listByParam(LikeSearchParam param);

}
