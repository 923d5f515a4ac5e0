/*
 * Moves raw file bytes to and from storage, keyed by file name.
 */
package cn.fenrovan.excel.file;

/**
 * 文件传输服务
 */
public interface FileTransferService {

    void upload(String fileName, byte[] bytes);

    byte[] download(String fileName);
}
