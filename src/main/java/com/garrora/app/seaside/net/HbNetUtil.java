/*
 * Builds full GET URLs, each with a signed query string, for the practice answer, question detail
 * and analysis, upgrade check, learning report and practice report endpoints under
 * NetClientAPI.NetConfig.HOST. Every method follows the same steps: fill a request bean, turn it
 * into a map with BeanMapConvertUtil, drop any app_sign already in it, compute a new app_sign from
 * the remaining entries with SignUtil, then append chosen parameters by hand after the path. The
 * methods keep no state of their own and can be called in any order. The map is used for signing
 * and for reading token and app_id, while the other visible parameters mostly come straight from
 * the arguments or the bean.
 */
package com.garrora.app.seaside.net;

import com.garrora.app.core.utils.convert.BeanMapConvertUtil;
import com.garrora.app.seaside.bean.StudyReportIndexBean;
import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.net.request.GetQuestionDetailRequest;
import com.garrora.app.seaside.net.request.GetStudyReportRequest;
import com.garrora.app.seaside.net.request.UpdateRequest;
import com.garrora.app.seaside.net.request.practice.GetPracticeDetailRequest;
import com.garrora.app.seaside.net.request.practice.GetPracticeReportRequest;
import com.garrora.app.seaside.util.SignUtil;

import java.util.Map;

public class HbNetUtil {
    /**
     * Signs queId, paperId, from and taskId together with the bean's base fields, but writes the
     * token from AccountConstant.getToken() instead of reading it from the signed map as the other
     * methods do.
     */
    public static String getDetailUrl(String uuid, String paperId, int from, String taskId) {
        StringBuilder url = new StringBuilder();
        url.append(NetClientAPI.NetConfig.HOST).append("/v1.2/practice/userAnswer");
        GetPracticeDetailRequest request = new GetPracticeDetailRequest();
        request.setQueId(uuid);
        request.setPaperId(paperId);
        request.setFrom(from);
        request.setTaskId(taskId);
        Map<String, Object> query = BeanMapConvertUtil.convertObjToMap(request);
        // Removing app_sign before signing keeps the signature from covering its own key.
        query.remove("app_sign");
        query.put("app_sign",SignUtil.generateAppSign(query));

        // Parameters are written in a fixed order unrelated to the map's order; StringBuilder
        // appends a missing map entry as the text null.
        url.append("?").append("app_sign=").append(query.get("app_sign")).append("&taskId=").append(taskId).append("&app_id=").append(query.get("app_id")).append("&token=").append(AccountConstant.getToken())
        .append("&queId=").append(uuid).append("&paperId=").append(paperId).append("&from=").append(from);


        return url.toString();
    }

    /**
     * Question detail and analysis use the same GetQuestionDetailRequest bean and the same signing
     * steps; only the path differs.
     */
    public final static String getWorkDetailUrl(String uuid) {
        StringBuilder url = new StringBuilder();
        url.append(NetClientAPI.NetConfig.HOST).append("/v1/question/detail");
        GetQuestionDetailRequest request = new GetQuestionDetailRequest();
        request.setUuid(uuid);
        Map<String, Object> query = BeanMapConvertUtil.convertObjToMap(request);
        query.remove("app_sign");
        query.put("app_sign",SignUtil.generateAppSign(query));

        url.append("?").append("app_sign=").append(query.get("app_sign")).append("&token=").append(query.get("token")).append("&app_id=").append(query.get("app_id"))
                .append("&uuid=").append(uuid);

        return url.toString();
    }

    /**
     * Same steps as getWorkDetailUrl, aimed at the analyze path.
     */
    public final static String getWorkAnalyzeUrl(String uuid) {
        StringBuilder sb = new StringBuilder();
        sb.append(NetClientAPI.NetConfig.HOST).append("/v1/question/analyze");
        GetQuestionDetailRequest request = new GetQuestionDetailRequest();
        request.setUuid(uuid);
        Map<String, Object> query = BeanMapConvertUtil.convertObjToMap(request);
        query.remove("app_sign");
        query.put("app_sign",SignUtil.generateAppSign(query));
        sb.append("?").append("app_sign=").append(query.get("app_sign")).append("&token=").append(query.get("token")).append("&app_id=").append(query.get("app_id"))
                .append("&uuid=").append(uuid);

        return sb.toString();
    }

    /**
     * Signs channel and version code; app_id is read from the bean's getter rather than the map,
     * and version_code comes first in the query.
     */
    public final static String getVersionCheckUrl(String channel, int code) {

        StringBuilder sb = new StringBuilder();
        sb.append(NetClientAPI.NetConfig.HOST).append("/v1/upgrade");

        UpdateRequest request = new UpdateRequest();
        request.setChannel(channel);
        request.setVersionCode(code);
        Map<String, Object> query = BeanMapConvertUtil.convertObjToMap(request);
        query.remove("app_sign");
        query.put("app_sign",SignUtil.generateAppSign(query));
        sb.append("?").append("version_code=").append(code).append("&token=").append(query.get("token")).append("&app_id=").append(request.getApp_id())
                .append("&app_sign=").append(query.get("app_sign")).append("&channel=").append(channel);

        return sb.toString();
    }

    public final static String getStudyReportUrl(StudyReportIndexBean indexBean) {
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(NetClientAPI.NetConfig.HOST).append("/v1.1/learningReport/detail");
        GetStudyReportRequest reportRequest=new GetStudyReportRequest();
        // Both ids are turned into text before being set, so they are signed and sent as strings.
        reportRequest.setChapterId(indexBean.getChapterId()+"");
        reportRequest.setCourseId(indexBean.getCourseId()+"");
        Map<String, Object> query = BeanMapConvertUtil.convertObjToMap(reportRequest);
        query.remove("app_sign");
        query.put("app_sign", SignUtil.generateAppSign(query));
        stringBuffer.append("?").append("app_sign=").append(query.get("app_sign")).append("&token=").append(query.get("token")).append("&app_id=").append(query.get("app_id"))
                .append("&course_id=").append(reportRequest.getCourseId()).append("&chapter_id=").append(reportRequest.getChapterId());
       return stringBuffer.toString();
    }

    public final static String getPracticeReportUrl(PracticeReportBean indexBean) {
        StringBuilder stringBuffer =null;
        GetPracticeReportRequest reportRequest=null;
        // The null and empty starting values are replaced in both branches below, so the method
        // never returns them.
        String url = "";
        // dataType 1 selects the weekly report, keyed by group_id; any other value, for example 0
        // or 2, selects the class report, keyed by chapter_id and course_id.
        if(indexBean.getDataType()==1){
            stringBuffer = new StringBuilder();
            stringBuffer.append(NetClientAPI.NetConfig.HOST).append("/v1.3/practice/weekReport");
            reportRequest=new GetPracticeReportRequest();
            reportRequest.setGroupId(indexBean.getGroupId());
            reportRequest.setCourseId(indexBean.getCourseId());
            reportRequest.setChapterId(indexBean.getChapterId());
            Map<String, Object> query = BeanMapConvertUtil.convertObjToMap(reportRequest);
            query.remove("app_sign");
            // The weekly URL sends group_id but not the course and chapter ids, so those two are
            // removed before signing to keep them out of the signature.
            query.remove("course_id");
            query.remove("chapter_id");
            query.put("app_sign", SignUtil.generateAppSign(query));
            stringBuffer.append("?").append("app_sign=").append(query.get("app_sign")).append("&token=").append(query.get("token")).append("&app_id=").append(query.get("app_id"))
                    .append("&group_id=").append(reportRequest.getGroupId());
            url =  stringBuffer.toString();
        }else{
            stringBuffer = new StringBuilder();
            stringBuffer.append(NetClientAPI.NetConfig.HOST).append("/v1.3/practice/classReport");
            reportRequest=new GetPracticeReportRequest();
            reportRequest.setGroupId(indexBean.getGroupId());
            reportRequest.setCourseId(indexBean.getCourseId());
            reportRequest.setChapterId(indexBean.getChapterId());
            Map<String, Object> query = BeanMapConvertUtil.convertObjToMap(reportRequest);
            query.remove("app_sign");
            // The class report sends course and chapter ids instead, so here group_id is the field
            // left out of the signature.
            query.remove("group_id");
            query.put("app_sign", SignUtil.generateAppSign(query));
            stringBuffer.append("?").append("app_sign=").append(query.get("app_sign")).append("&token=").append(query.get("token")).append("&app_id=").append(query.get("app_id"))
                    .append("&chapter_id=").append(reportRequest.getChapterId()).append("&course_id=").append(reportRequest.getCourseId());
            url =  stringBuffer.toString();
        }

        return url;
    }
}
