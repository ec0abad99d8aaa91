/*
 * Maps one row of df_answer: a user's answer to one test question, tied to a book, a test record
 * and a question by their ids, with a correct flag and a score. equals and hashCode combine the
 * inherited BaseEntity state with every own field, while toString prints only the own fields.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "df_answer")
public class AnswerEntity extends BaseEntity {
    /**
     * No column gives an explicit name, so the persistence layer derives each name from its field;
     * the long and int fields read as 0 until set.
     */
    @Column
    private long bookId;

    @Column
    private long testRecordId;        //测试记录id

    @Column
    private long questionId;        //测试试题id

    @Column
    private String answer;            //用户答案

    @Column
    private int correctFlag;        //回答正确标识

    @Column
    private int gainScore;        //获得分数

    public long getBookId() {
        return bookId;
    }

    public long getTestRecordId() {
        return testRecordId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public int getCorrectFlag() {
        return correctFlag;
    }

    public int getGainScore() {
        return gainScore;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setTestRecordId(long testRecordId) {
        this.testRecordId = testRecordId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCorrectFlag(int correctFlag) {
        this.correctFlag = correctFlag;
    }

    public void setGainScore(int gainScore) {
        this.gainScore = gainScore;
    }

    @Override
    public String toString() {
        return "AnswerEntity(bookId=" + this.getBookId() + ", testRecordId=" + this.getTestRecordId() + ", questionId=" + this.getQuestionId() + ", answer=" + this.getAnswer() + ", correctFlag=" + this.getCorrectFlag() + ", gainScore=" + this.getGainScore() + ")";
    }

    /**
     * The other object must accept this one through canEqual, so a subclass that narrows canEqual
     * never equals a plain AnswerEntity in either direction; then BaseEntity's equals must hold,
     * and answer is compared null-safely, two nulls counting as equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AnswerEntity)) return false;
        final AnswerEntity other = (AnswerEntity) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.getBookId() != other.getBookId()) return false;
        if (this.getTestRecordId() != other.getTestRecordId()) return false;
        if (this.getQuestionId() != other.getQuestionId()) return false;
        final Object this$answer = this.getAnswer();
        final Object other$answer = other.getAnswer();
        if (this$answer == null ? other$answer != null : !this$answer.equals(other$answer)) return false;
        if (this.getCorrectFlag() != other.getCorrectFlag()) return false;
        if (this.getGainScore() != other.getGainScore()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AnswerEntity;
    }

    /**
     * Starts at 1 and, for each part, multiplies by 59 and adds it, covering the same fields as
     * equals so equal objects hash alike; int overflow wraps silently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final long $bookId = this.getBookId();
        // A long is folded to an int by xoring its high and low halves: bookId 4294967301 (2^32 +
        // 5) gives 1 ^ 4294967301 = 4294967300, whose low 32 bits are 4.
        result = result * PRIME + (int) ($bookId >>> 32 ^ $bookId);
        final long $testRecordId = this.getTestRecordId();
        result = result * PRIME + (int) ($testRecordId >>> 32 ^ $testRecordId);
        final long $questionId = this.getQuestionId();
        result = result * PRIME + (int) ($questionId >>> 32 ^ $questionId);
        final Object $answer = this.getAnswer();
        // A null answer adds 0 instead of calling hashCode.
        result = result * PRIME + ($answer == null ? 0 : $answer.hashCode());
        result = result * PRIME + this.getCorrectFlag();
        result = result * PRIME + this.getGainScore();
        return result;
    }
}
