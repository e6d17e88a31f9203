package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET institutes: a "status" object with a numeric code and the institute list under
 * "data".
 */
public class InstituteListResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;

    @SerializedName("data")
    @Expose
    private List<Institute> data;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }

    public List<Institute> getData() {
        return data;
    }

    /**
     * One institute: its name and the id that education/update sends back as institute_id.
     */
    public static class Institute {

        @SerializedName("institute")
        @Expose
        private String institute;

        @SerializedName("institute_id")
        @Expose
        private String instituteId;

        public String getInstitute() {
            return institute;
        }

        public String getInstituteId() {
            return instituteId;
        }
    }
}
