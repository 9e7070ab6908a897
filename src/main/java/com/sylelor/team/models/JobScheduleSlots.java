package com.sylelor.team.models;

import java.io.Serializable;

/**
 * The "JobScheduleSlots" object of a schedule date; no fields are read yet.
 */
public class JobScheduleSlots implements Serializable {
}
