/*
 * Gets a status code and its result together in one call.
 */
package com.aldaza.page;

/**
 * 后台任务取到结果后的回调
 */
public interface DataResponseHandler<T> {
	void resultAvailable(int status, T result);
}
