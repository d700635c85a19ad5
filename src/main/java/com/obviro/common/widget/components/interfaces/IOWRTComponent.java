package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：前台组件接口
 */
public interface IOWRTComponent {
    /**
     * 获取组件的名称
     * */
    public String getName();
    
    /**
     * 设置Tag属性
     * */
    public void setTag(String s);
    
    /**
     * 返回Tag属性
     * */
    public String getTag();
    
    /**
     * These are two spare string tags besides Tag, each with its own getter. Client properties
     * below take untyped Object keys and values.
     */
    public void setReserved1Tag(String s);

    public String getReserved1Tag();

    public void setReserved2Tag(String s);

    public String getReserved2Tag();
    
    
    
  /** 用于记录用户定义的附加属性
   * @param key 表示记录用户定义的标识信息（例如请求ID等）
   * @param value 表示记录用户定义数据
   */
  public void putClientProperty(Object key, Object value);

  /** 获取用户定义的附加属性
   *  @param key 表示记录用户定义的标识信息（例如请求ID等）
   * @return 返回与key相对应的记录用户定义数据
   */
  public Object getClientProperty(Object key);
    
}
