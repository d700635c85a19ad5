package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：面板组件接口
 */
public interface IOWGPanel extends IOWGComponent,IOWGContainer {

}
