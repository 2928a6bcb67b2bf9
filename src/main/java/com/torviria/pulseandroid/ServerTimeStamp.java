/*
 * Holds one nullable Long timestamp for Jackson JSON mapping; the empty constructor lets Jackson
 * instantiate it.
 */
package com.torviria.pulseandroid;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ServerTimeStamp {

    @JsonProperty
    private Long timestamp;

    public ServerTimeStamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getTimestamp() {
        return timestamp;
    }


    public ServerTimeStamp() {
    }
}
