/*
 * Sends a plain text message, such as a step's row-count report.
 */
package cn.fenrovan.excel.notice;

/**
 * 消息通知服务
 */
public interface NoticeService {

    void notice(String message);
}
