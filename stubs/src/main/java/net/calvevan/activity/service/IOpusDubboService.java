package net.calvevan.activity.service;

/**
 * Stand-in for the activity service's works (opus) of students (net.calvevan.activity); served by
 * OpusDubboService.
 */
public interface IOpusDubboService {

    /**
     * The number of works handed in to the activity.
     */
    int countOpusAndActivityId(long activityId);

    /**
     * Counts one more participation of the student in the activity.
     */
    void updateUserParticipationInfo(long userId, long activityId);
}
