package com.fenritor.app.common.repository;

/**
 * 仓库基类
 */
public class CommonRepository {
}
