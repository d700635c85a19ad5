package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：图形化组件接口，无额外方法
 */
public interface IOWGGraphic extends IOWGComponent {

}
