package bcc.sapphire.model.introduction.news

class ScheduleList
