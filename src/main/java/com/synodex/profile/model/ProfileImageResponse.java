/*
 * Gson model of a reply whose status object holds a numeric code, a text success flag, an
 * upload_path, an image_name and a message. Each value is read and written through plain accessors
 * on Status, and the outer class only holds that object.
 */
package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileImageResponse {
    @SerializedName("status")
    @Expose
    private Status status;

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Status is a non-static inner class, so each instance is tied to an enclosing
     * ProfileImageResponse.
     */
    public class Status {
        @SerializedName("code")
        @Expose
        private int code;
        /**
         * The success flag is text, not a boolean. The presenter checks the same field on its
         * other responses by comparing it with "SUCCESS" while ignoring case.
         */
        @SerializedName("isSuccessful")
        @Expose
        private String isSuccessful;
        @SerializedName("upload_path")
        @Expose
        private String uploadPath;
        @SerializedName("image_name")
        @Expose
        private String imageName;
        @SerializedName("message")
        @Expose
        private String message;

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageName() {
            return imageName;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setIsSuccessful(String isSuccessful) {
            this.isSuccessful = isSuccessful;
        }

        public String getIsSuccessful() {
            return isSuccessful;
        }

        public void setUploadPath(String uploadPath) {
            this.uploadPath = uploadPath;
        }

        public String getUploadPath() {
            return uploadPath;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

    }
}
