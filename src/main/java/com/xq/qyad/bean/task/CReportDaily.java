package com.xq.qyad.bean.task;

/**
 * Daily report: the common fields that getRequestBody adds say who reports.
 */
public class CReportDaily {
}
