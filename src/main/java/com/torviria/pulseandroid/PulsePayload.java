/*
 * Request body for pulses and attestation, built fluently and converted to and from JSON by
 * Jackson under the four annotated property names. Create stamps the current metadata and the time
 * in milliseconds as text. The With methods fill data and assertion and return the same object.
 * serialize then turns it into indented JSON for sending.
 */
package com.torviria.pulseandroid;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

public class PulsePayload {

    @JsonProperty("metadata")
    String metadata;
    @JsonProperty("dataTimestamp")
    String dataTimestamp;
    @JsonProperty("data")
    String[] data;
    @JsonProperty("assertion")
    String assertion;

    public static PulsePayload Create() {
        // data and assertion stay null until a With method sets them, so by Jackson's default they
        // serialize as JSON nulls.
        PulsePayload pulsePayload = new PulsePayload();
        pulsePayload.metadata = Metadata.value;
        pulsePayload.dataTimestamp = Long.toString(System.currentTimeMillis());
        return pulsePayload;
    }

    public static PulsePayload Mock() {
        // Starts from Create, then replaces metadata, data and assertion with fixed sample values;
        // only the timestamp reflects the current time.
        PulsePayload pulsePayload = PulsePayload.Create();
        pulsePayload.dataTimestamp = Long.toString(System.currentTimeMillis());
        pulsePayload.metadata = "eyJkZXZpY2VJZCI6IjBCRUI2QjVFLTFDNzYtNDE5OS04NzRFLUQyQTYzMzlGNzI3OCIsIm9zIjoiaU9TIDE4LjEuMSIsImRldmljZU1vZGVsIjoiaVBob25lMTIsMSIsImNvdW50cnlDb2RlIjoiVFIiLCJhcHBJZGVudGlmaWVyIjoiY29tLmh5cGVybW9ua2dhbWVzLlZJUENvbnZveSIsImZpcnN0Qm9vdEJ1aWxkTnVtYmVyIjoiMS4wLjUiLCJpc0ZpcnN0Qm9vdCI6IlRydWUiLCJjdXJyZW50Qm9vdEJ1aWxkTnVtYmVyIjoiMS4wLjUifQ==";
        pulsePayload.data = new String[]{"eyJuYW1lIjoiT3BlblRpbWUiLCJEYXRhIjp7Ik9wZW5UaW1lIjoiNy41MjA2MjQifX0"};
        pulsePayload.assertion = "invalid_assertion";

        return pulsePayload;
    }

    public static PulsePayload deserialize(String serializedPayload) {
        ObjectMapper mapper = new ObjectMapper();
        PulsePayload payload;

        try {
            // Returns null when the text doesn't map onto these fields, so callers must check the
            // result before using it.
            payload = mapper.readValue(serializedPayload, PulsePayload.class);
        } catch (Exception e) {
            Logger.logError("JSON deserialization error: " + e.getMessage());
            payload = null;
        }

        return payload;
    }

    public PulsePayload WithAssertion(String assertion) {
        this.assertion = assertion;

        return this;
    }


    public PulsePayload WithData(String data) {
        // Wraps the single string as a one-element array, matching the array form of the JSON data
        // field.
        this.data = new String[]{data};

        return this;
    }

    public PulsePayload WithData(String[] data) {
        this.data = data;

        return this;
    }

    public String serialize() {
        // Prints metadata and timestamp to standard output first; on a Jackson failure it logs the
        // error and returns "{}" rather than throwing.
        System.out.println("METADATA "+metadata);
        System.out.println("TIMESTAMP "+dataTimestamp);
        ObjectMapper mapper = new ObjectMapper();
        mapper.enable(SerializationFeature.INDENT_OUTPUT);

        String serializedPayload;
        try {
            serializedPayload = mapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            Logger.logError("JSON serialization error: " + e.getMessage());
            serializedPayload = "{}";
        }
        return serializedPayload;
    }
}
