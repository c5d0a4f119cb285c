package com.xiaomi.gamecenter.common.config;

/**
 * Key-value store. The typed setters and getters share one key space, so a value stored as one
 * type can be read as another when its text parses.
 */
public interface Config {
	/**
	 * 存值
	 * 
	 * @param key
	 * @param value
	 */
	public void set(String key, String value);

	/**
	 * 存值
	 * 
	 * @param key
	 * @param value
	 */
	public void set(String key, long value);

	/**
	 * 存值
	 * 
	 * @param key
	 * @param value
	 */
	public void set(String key, int value);

	/**
	 * 存值
	 * 
	 * @param key
	 * @param value
	 */
	public void set(String key, double value);

	/**
	 * 存值
	 * 
	 * @param key
	 * @param value
	 */
	public void set(String key, boolean value);

	/**
	 * 根据key取值
	 * 
	 * @param key
	 * @param defValue
	 * @return
	 */
	public String get(String key, String defValue);

	/**
	 * 根据key取值
	 * 
	 * @param key
	 * @param defValue
	 * @return
	 */
	public long get(String key, long defValue);

	/**
	 * 根据key取值
	 * 
	 * @param key
	 * @param defValue
	 * @return
	 */
	public int get(String key, int defValue);

	/**
	 * 根据key取值
	 * 
	 * @param key
	 * @param defValue
	 * @return
	 */
	public double get(String key, double defValue);

	/**
	 * 根据key取值
	 * 
	 * @param key
	 * @param defValue
	 * @return
	 */
	public boolean get(String key, boolean defValue);

	/**
	 * 根据key删除一项记录
	 * 
	 * @param key
	 */
	public void remove(String key);

	/**
	 * 清空
	 */
	public void clear();

	/**
	 * Writes the values held in memory to storage.
	 */
	public void save();

}
