package com.synodex.network.model;

/**
 * Reply type of network/nearbyusers (ApiEndpointInterface.getNearestConnection). No screen makes
 * that request or reads its reply, so no field of it is mapped.
 */
public class NearestConn {
}
