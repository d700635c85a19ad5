package com.obviro.broadscope.pmi.monitor;

import com.obviro.ddi.view.form.AbstractPresentation;
import com.obviro.runtime.IOWBaseBean;

import java.util.List;

/**
 * 监视器工员配置
 */
public interface IMonitorWorkerConfig {

    /**
     * 创建工员配置
     */
    public IOWBaseBean createWorkerConfig();

    /**
     * 获取工员配置表单
     */
    public AbstractPresentation getWorkerConfigFormPresentation(IOWBaseBean workerConfig);

    /**
     * 更新工员
     */
    public void updateWorker(IOWBaseBean workerConfig, AbstractPresentation presentation);

    /**
     * 获取支持的实体类型
     */
    public List<String> getSupportedEntityTypes();

    /**
     * 获取监控类型显示名称
     */
    public String getMonitorTypeDisplayString();

}
