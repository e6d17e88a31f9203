/*
 * Carries one user entry of a Gson-parsed response, with the same profile keys as ConnectionUsers
 * plus a distance. It is a plain object without Realm or @Nullable markers and has no explicit
 * constructor, so omitted string keys stay null. Every field has a getter and setter that only
 * copy the value.
 */
package com.synodex.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("user_email")
	@Expose
	private String userEmail;


	/**
	 * A primitive double, so a response without "distance" leaves it at 0.0, which cannot be told
	 * apart from a real distance of zero.
	 */
	@SerializedName("distance")
	@Expose
	private double distance;

	public void setRenown(String renown) {
		this.renown = renown;
	}

	public String getRenown() {
		return renown;
	}

	public void setUserEmail(String userEmail){
		this.userEmail = userEmail;
	}

	public String getUserEmail(){
		return userEmail;
	}

	public void setDistance(double distance){
		this.distance = distance;
	}

	public double getDistance(){
		return distance;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}

	public void setBatch(String batch){
		this.batch = batch;
	}

	public String getBatch(){
		return batch;
	}

	public void setUserGender(String userGender){
		this.userGender = userGender;
	}

	public String getUserGender(){
		return userGender;
	}

	public void setProfilePicture(String profilePicture){
		this.profilePicture = profilePicture;
	}

	public String getProfilePicture(){
		return profilePicture;
	}

	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}

	public String getDisplayName(){
		return displayName;
	}

	public void setEntrepreneur(String entrepreneur){
		this.entrepreneur = entrepreneur;
	}

	public String getEntrepreneur(){
		return entrepreneur;
	}

	public void setUserLogin(String userLogin){
		this.userLogin = userLogin;
	}

	public String getUserLogin(){
		return userLogin;
	}

	public void setUserUrl(String userUrl){
		this.userUrl = userUrl;
	}

	public String getUserUrl(){
		return userUrl;
	}

	public void setUserNicename(String userNicename){
		this.userNicename = userNicename;
	}

	public String getUserNicename(){
		return userNicename;
	}

	public void setID(int iD){
		this.iD = iD;
	}

	public int getID(){
		return iD;
	}

	public void setLatLng(String latLng){
		this.latLng = latLng;
	}

	public String getLatLng(){
		return latLng;
	}

	@SerializedName("user_name")
	@Expose
	private String userName;

	@SerializedName("batch")
	@Expose
	private String batch;

	@SerializedName("user_gender")
	@Expose
	private String userGender;

	@SerializedName("profile_picture")
	@Expose
	private String profilePicture;

	@SerializedName("display_name")
	@Expose
	private String displayName;

	@SerializedName("entrepreneur")
	@Expose
	private String entrepreneur;
	@SerializedName("renown")
	@Expose
	private String renown;

	@SerializedName("user_login")
	@Expose
	private String userLogin;

	@SerializedName("user_url")
	@Expose
	private String userUrl;

	@SerializedName("user_nicename")
	@Expose
	private String userNicename;

	/**
	 * ID is an int here but a String in ConnectionUsers, so code that moves a record between the
	 * two types must convert it, for example 42 to "42".
	 */
	@SerializedName("ID")
	@Expose
	private int iD;

	/**
	 * latLng is kept as the single string received; nothing here splits it into coordinates.
	 */
	@SerializedName("latLng")
	@Expose
	private String latLng;
}
