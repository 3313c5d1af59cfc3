/*
 * Initialization request: a person list, a date range, and attendance file ids.
 */
package kd.sdk.wtc.wtes.business.tie.model.init;

import java.time.LocalDate;
import java.util.List;

import kd.sdk.annotation.SdkPublic;

/**
 * 初始化请求模型
 *
 */
@SdkPublic
public interface TieRequestExt {
    List<Long> getAttPersonIds();

    LocalDate getStartDate();

    LocalDate getEndDate();

    List<Long> getAttFileBoIdList();
}
